// Stand-in for the ad statistics service's listener, which receives its ad settings.
package com.nvnewvinny.adstatistics;

public interface ADNotifyTwoID {
	void adNotify(boolean isShowAd, String id, String inId);
}
