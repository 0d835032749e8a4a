/*
 * Mutable two-component float vector; the arithmetic methods return new vectors, while normalise
 * changes this one in place.
 */
package com.RalviTix;

public class Vector2 
{
	public float X,Y;
	
	public static Vector2 zero()
	{
		return new Vector2(0,0);
	}
	
	public Vector2(float x,float y)
	{
		X = x;
		Y = y;
	}

	public Vector2 minus(Vector2 other)
	{
		return new Vector2(X-other.X,Y-other.Y);
	}

	public float length()
	{
		return (float)Math.sqrt(lengthSquared());
	}
	
	public double lengthSquared()
	{
		return X*X + Y*Y;
	}

	public Vector2 times(float t)
	{
		return new Vector2(X*t,Y*t);
	}
	
	public Vector2 plus(Vector2 other)
	{
		return new Vector2(X+other.X,Y+other.Y);
	}

	/**
	 * A zero vector gives an infinite reciprocal and NaN components.
	 */
	public void normalise() 
	{
		float inv = 1.0f/length();
		X*=inv;
		Y*=inv;
	}


	
}
