package com.bridanex.temple;

/**
 * Ads and billing, handed in by each platform's start.
 */
public interface ActionResolver
{
	public void loadinterstitialAds();
	public void interstitialAds();
	public void showAds(boolean show);
	public void setRemoveAds(boolean removeAds);
	public boolean getRemoveAds();
}
