package com.galrotor.component.appquality;

public final class R
{

	private R()
	{
	}
}
