/*
 * Banner view whose HTML build yields an empty buffer and which loads its ad through the banner
 * loader, using the publisher and ad-space IDs from its settings.
 */
package com.smaato.soma.bannerview;

import com.smaato.soma.BannerHostView;
import com.smaato.soma.BannerResponse;
import com.smaato.soma.debug.DebugLog;
import com.smaato.soma.exceptions.BannerLoadException;

public class AdLoadingBannerView extends BannerBase {
    @Override
    protected StringBuffer buildHtml(BannerResponse response, int width, int height, boolean flag) {
        return new StringBuffer("");
    }

    void loadBanner(BannerHostView container) {
        try {
            DebugLog.log(new LoadRef(this));
            this.setChromeClientWrapper(new ChromeClientWrapper(new ChromeClientFactory(this)));
            this.getBannerLoader().load(container, this.getAdSettings().getPublisherId(), this.getAdSettings().getAdSpaceId());
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new BannerLoadException(e);
        }
    }
}
