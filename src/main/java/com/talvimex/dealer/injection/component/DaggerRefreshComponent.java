/*
 * Builds a RefreshComponent that holds no state and declares no injection methods. Its Builder
 * still insists on an ActivityComponent before build(), although the constructor never reads the
 * builder. The refreshModule setter only null-checks its argument and then discards it.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.injection.module.RefreshModule;
import com.kotlin.base.injection.component.ActivityComponent;

import dagger.internal.Preconditions;

@SuppressWarnings("unchecked")
public final class DaggerRefreshComponent implements RefreshComponent {
    /**
     * The builder argument is ignored, so nothing passed to the Builder reaches the component.
     */
    private DaggerRefreshComponent(Builder builder) {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ActivityComponent activityComponent;

        private Builder() {
        }

        /**
         * Throws IllegalStateException when no ActivityComponent was set, even though the
         * resulting component never uses it.
         */
        public RefreshComponent build() {
            if (activityComponent == null) {
                throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerRefreshComponent(this);
        }

        /**
         * @deprecated This module is declared, but an instance is not used in the component. This method is a no-op.
         */
        @Deprecated
        public Builder refreshModule(RefreshModule refreshModule) {
            // A null module still triggers a NullPointerException, even though a non-null one is
            // discarded.
            Preconditions.checkNotNull(refreshModule);
            return this;
        }

        /**
         * Stores the parent only so that build() can check it was provided.
         */
        public Builder activityComponent(ActivityComponent activityComponent) {
            this.activityComponent = Preconditions.checkNotNull(activityComponent);
            return this;
        }
    }
}
