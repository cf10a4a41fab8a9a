/*
 * Wraps an ad's markup in a fixed HTML page for the banner web view. The page has a viewport with
 * user scaling off, zeroed margins and padding, two bridge scripts, a body click handler calling
 * legacyExpand on the bridge, and an ad-container div holding the markup.
 */
package com.smaato.soma.bannerview;

import com.smaato.soma.BannerResponse;
import com.smaato.soma.debug.DebugLog;
import com.smaato.soma.exceptions.BannerHtmlBuildException;
import com.smaato.soma.internal.MarkupOverride;
import com.smaato.soma.overrides.OverrideRegistry;

public class HtmlBannerView extends BannerBase {
    private boolean expanded = false;

    @Override
    protected final StringBuffer buildHtml(BannerResponse response, int width, int height, boolean flag) {
        try {
            DebugLog.log(new HtmlBuilderRef(this));
            // Every build sets the expanded flag to true, before any markup is read.
            this.setExpanded(true);
            StringBuffer buffer = new StringBuffer();
            buffer.append("<html>\n");
            buffer.append("    <head>\n");
            buffer.append("        <META name=\"viewport\" content=\"user-scalable=no\" />\n");
            buffer.append("        <style type=\"text/css\"> * {   margin: 0px;   padding: 0px;}</style>");
            buffer.append("    </head>\n");
            buffer.append("<body align=\"center\" onClick=\"smaato_bridge.legacyExpand();\">\n");
            buffer.append("    <script src=\"https://soma.smaato.net/oapi/js/ormma_bridge.js\" type=\"text/javascript\"></script>\n");
            buffer.append("    <script src=\"https://soma.smaato.net/oapi/js/ormma.js\" type=\"text/javascript\"></script>\n");
            buffer.append("    <div id=\"ad-container\">");
            // A registry markup override takes precedence over the response. An override whose
            // markup is null is ignored, and the response's markup is used instead.
            MarkupOverride override = OverrideRegistry.getInstance().getMarkupOverride();
            if (override != null && override.getMarkup() != null) buffer.append(override.getMarkup());
            else buffer.append(response.getMarkup());

            buffer.append("    </div>");
            buffer.append("</body>");
            buffer.append("</html>\n");
            return buffer;
        } catch (RuntimeException e) {
            throw e;
        } catch (Exception e) {
            throw new BannerHtmlBuildException(e);
        }
    }

    public final void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
