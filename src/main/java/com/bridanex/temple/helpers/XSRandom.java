package com.bridanex.temple.helpers;

import java.util.Random;

public class XSRandom extends Random
{
	private long seed;
	
	public XSRandom(long seed)
	{
		// Xorshift never leaves a zero state, so zero is replaced.
		this.seed = seed == 0 ? 1 : seed;
	}
	
	@Override
	protected int next(int bits)
	{
		seed ^= (seed << 21);
		seed ^= (seed >>> 35);
		seed ^= (seed << 4);
		return (int) (seed & ((1L << bits) - 1));
	}
}
