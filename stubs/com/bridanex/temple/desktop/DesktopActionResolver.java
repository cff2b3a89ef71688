package com.bridanex.temple.desktop;

import com.badlogic.gdx.Gdx;
import com.bridanex.temple.ActionResolver;

/**
 * Stand-in for a build with no ad or billing service: each ad call is only logged and nothing is
 * shown, and ads are never paid off, so getRemoveAds always answers false.
 */
public class DesktopActionResolver implements ActionResolver
{
	@Override
	public void loadinterstitialAds()
	{
		Gdx.app.log("Ads", "load interstitial");
	}
	
	@Override
	public void interstitialAds()
	{
		Gdx.app.log("Ads", "show interstitial");
	}
	
	@Override
	public void showAds(boolean show)
	{
		Gdx.app.log("Ads", "banner " + (show ? "shown" : "hidden"));
	}
	
	@Override
	public void setRemoveAds(boolean removeAds)
	{
		Gdx.app.log("Ads", "remove ads asked: " + removeAds);
	}
	
	@Override
	public boolean getRemoveAds()
	{
		return false;
	}
}
