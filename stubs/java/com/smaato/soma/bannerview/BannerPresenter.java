// Stand-in for the ad SDK's banner presenter (plain, no members).
package com.smaato.soma.bannerview;

public class BannerPresenter {
}
