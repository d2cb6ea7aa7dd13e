/*
 * Sets up the application-wide libraries. A static block registers the default pull-to-refresh
 * header and footer for every SmartRefreshLayout. The init hooks overridden from BaseApplication
 * then set up preferences, screen adaptation with the update checker, and crash handling with the
 * network layer. The static flag isCheckVision is shared across the whole process through its
 * getter and setter.
 */
package com.talvimex.dealer.base;

import android.content.Context;

import com.talvimex.dealer.R;
import com.talvimex.dealer.net.okhttp.TokenInterceptor;
import com.talvimex.dealer.base.preference.AppPreference;
import com.talvimex.dealer.utils.CrashHandler;
import com.talvimex.dealer.utils.OKHttpUpdateHttpService;
import com.kotlin.base.common.Latte;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshFooter;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.xuexiang.xupdate.XUpdate;

import me.jessyan.autosize.AutoSizeConfig;
import me.jessyan.autosize.unit.Subunits;

public class App extends BaseApplication {

    private static boolean isCheckVision = false;

    static {
        // Registered in a static initializer so the creators exist as soon as the class loads,
        // before any layout asks for a header. The header creator also sets the layout's primary
        // colours each time it builds a header.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                //全局设置主题颜色
                layout.setPrimaryColorsId(R.color.gary_FAFAFA, R.color.dealer_common_text_gray);
                return new ClassicsHeader(context);//指定为经典Header
            }
        });
        //设置全局的Footer构建器
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                //指定为经典Footer
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    protected void initSP(Context context) {
        AppPreference.init(context);
    }

    @Override
    protected void initSDK(Context context) {

        // Screen adaptation is scaled on height rather than width, and sub-units are turned off.
        AutoSizeConfig.getInstance().setBaseOnWidth(false).getUnitsManager()
                .setSupportSubunits(Subunits.NONE);

        // XUpdate is configured once with the application. Checks run on any network, use GET, do
        // not start automatically and send type=2 as a parameter, and the HTTP work goes through
        // OKHttpUpdateHttpService.
        XUpdate.get()
                .isWifiOnly(false)
                .isGet(true)
                .isAutoMode(false)
                .param("type", "2")
                .setIUpdateHttpService(new OKHttpUpdateHttpService())
                .init(this);
    }

    @Override
    protected void initData(Context context) {
        new CrashHandler().initCrashHandler(this);
        Latte.init(this)
                .withInterceptor(new TokenInterceptor())
                .configure();
    }

    public static boolean isCheckVision() {
        return isCheckVision;
    }

    public static void setCheckVision(boolean isCheckVision) {
        App.isCheckVision = isCheckVision;
    }
}
