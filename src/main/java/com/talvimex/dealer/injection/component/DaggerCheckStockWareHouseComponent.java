/*
 * Wires the stock-warehouse screens. A Builder collects an ActivityComponent and an optional
 * ProductModule, and each inject call then builds a new StockWareHouseListPresenter and hands it
 * to the activity. The presenter chain is assembled bottom-up on every request: a new
 * ApiRepository goes into a new ApiServiceImpl, ProductModule turns that into the ApiService, and
 * the ActivityComponent supplies the presenter's lifecycle provider and context. Nothing is
 * cached, so two inject calls yield two independent presenters and service chains.
 */
package com.talvimex.dealer.injection.component;

import com.talvimex.dealer.data.respository.ApiRepository;
import com.talvimex.dealer.injection.module.ProductModule;
import com.talvimex.dealer.injection.module.ProductModule_ProvideApiServiceFactory;
import com.talvimex.dealer.presenter.StockWareHouseListPresenter;
import com.talvimex.dealer.presenter.StockWareHouseListPresenter_Factory;
import com.talvimex.dealer.presenter.StockWareHouseListPresenter_MembersInjector;
import com.talvimex.dealer.service.ApiService;
import com.talvimex.dealer.service.impl.ApiServiceImpl;
import com.talvimex.dealer.service.impl.ApiServiceImpl_Factory;
import com.talvimex.dealer.service.impl.ApiServiceImpl_MembersInjector;
import com.talvimex.dealer.ui.activity.CheckStockWarehouseListActivity;
import com.talvimex.dealer.ui.activity.search.DealerCheckStockWareHouseSearchActivity;
import com.kotlin.base.injection.component.ActivityComponent;
import com.kotlin.base.presenter.BasePresenter_MembersInjector;
import com.kotlin.base.ui.activity.BaseMvpActivity_MembersInjector;

import dagger.internal.Preconditions;

public final class DaggerCheckStockWareHouseComponent implements CheckStockWareHouseComponent {
  /**
   * Parent component that supplies the lifecycle provider and context; it is set once in
   * initialize and read again on every presenter injection.
   */
  private ActivityComponent activityComponent;

  private ProductModule productModule;

  private DaggerCheckStockWareHouseComponent(
      Builder builder) {
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Creates the presenter and then fills its fields. Both activity inject paths go through here,
   * so each activity receives its own instance.
   */
  private StockWareHouseListPresenter getStockWareHouseListPresenter() {
    return injectStockWareHouseListPresenter(StockWareHouseListPresenter_Factory.newStockWareHouseListPresenter());
  }

  private void initialize(final Builder builder) {
    this.activityComponent = builder.activityComponent;
    this.productModule = builder.productModule;
  }

  @Override
  public void inject(CheckStockWarehouseListActivity activity) {
    injectCheckStockWarehouseListActivity(activity);
  }

  @Override
  public void inject(DealerCheckStockWareHouseSearchActivity activity) {
    injectDealerCheckStockWareHouseSearchActivity(activity);
  }

  private ApiServiceImpl injectApiServiceImpl(ApiServiceImpl instance) {
    ApiServiceImpl_MembersInjector.injectRepository(instance, new ApiRepository());
    return instance;
  }

  private ApiServiceImpl getApiServiceImpl() {
    return injectApiServiceImpl(ApiServiceImpl_Factory.newApiServiceImpl());
  }

  private ApiService getApiService() {
    // Passes the stored module and a freshly built ApiServiceImpl to the module's provider method;
    // ProductModule decides which ApiService comes back.
    return ProductModule_ProvideApiServiceFactory.proxyProvideApiService(productModule, getApiServiceImpl());
  }

  private StockWareHouseListPresenter injectStockWareHouseListPresenter(
      StockWareHouseListPresenter instance) {
    // Lifecycle provider and context are fetched from the parent component on each call. A null
    // from either throws NullPointerException with this message before the service is set, so the
    // activity is left without a presenter.
    BasePresenter_MembersInjector.injectLifecycleProvider(instance, Preconditions.checkNotNull(activityComponent.lifecycleProvider(), "Cannot return null from a non-@Nullable component method"));
    BasePresenter_MembersInjector.injectContext(instance, Preconditions.checkNotNull(activityComponent.context(), "Cannot return null from a non-@Nullable component method"));
    StockWareHouseListPresenter_MembersInjector.injectService(instance, getApiService());
    return instance;
  }

  private CheckStockWarehouseListActivity injectCheckStockWarehouseListActivity(
      CheckStockWarehouseListActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStockWareHouseListPresenter());
    return instance;
  }

  private DealerCheckStockWareHouseSearchActivity injectDealerCheckStockWareHouseSearchActivity(
      DealerCheckStockWareHouseSearchActivity instance) {
    BaseMvpActivity_MembersInjector.injectMPresenter(instance, getStockWareHouseListPresenter());
    return instance;
  }

  public static final class Builder {
    private ProductModule productModule;

    private ActivityComponent activityComponent;

    private Builder() {
    }

    public CheckStockWareHouseComponent build() {
      // The module is optional and gets a default instance. The ActivityComponent has no fallback,
      // so build() fails with IllegalStateException naming its class.
      if (productModule == null) {
        this.productModule = new ProductModule();
      }
      if (activityComponent == null) {
        throw new IllegalStateException(ActivityComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerCheckStockWareHouseComponent(this);
    }

    public Builder productModule(ProductModule productModule) {
      // Null is rejected here with NullPointerException, so a null can't reach build() and quietly
      // trigger the default module.
      this.productModule = Preconditions.checkNotNull(productModule);
      return this;
    }

    public Builder activityComponent(ActivityComponent activityComponent) {
      this.activityComponent = Preconditions.checkNotNull(activityComponent);
      return this;
    }
  }
}
