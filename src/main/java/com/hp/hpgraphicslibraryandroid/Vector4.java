/*
 * Four-component float vector with component-wise arithmetic, a dot product and length. plus,
 * minus, times, dividedBy and normalised return new vectors, while add, setElement and normalise
 * change this one. element and setElement map the indices 0 to 3 onto X, Y, Z and W.
 */
package com.hp.hpgraphicslibraryandroid;

public class Vector4 
{
	public float X;
	public float Y;
	public float Z;
	public float W;
	public static Vector4 One()
	{
		return new Vector4(1,1,1,1);
	}
	
	public static Vector4 zero()
	{
		return new Vector4(0,0,0,0);
	}
	
	public Vector4(float x,float y,float z,float w)
	{
		X = x;
		Y = y;
		Z = z;
		W = w;
	}
	
	public Vector4() {}

	public Vector4(Vector4 v) 
	{
		X = v.X;
		Y = v.Y;
		Z = v.Z;
		W = v.W;
	}

	/**
	 * Each component must differ by strictly less than eps; with eps 0.5, components 1.0 and 1.5
	 * make the result false.
	 */
	public boolean almostEquals(Vector4 r,float eps)
	{
	    for(int n=0;n<4;n++)
	    {
	        if(Math.abs(element(n)-r.element(n))>=eps)
	            return false;
	    }
	    return true;
	}

	/**
	 * An out-of-range index returns 0 instead of throwing.
	 */
	public float element(int i)
	{
		switch(i)
		{
		case 0:	return Vector4.this.X;
		case 1:	return Vector4.this.Y;
		case 2:	return Vector4.this.Z;
		case 3:	return Vector4.this.W;
		default: break;
		}
		return 0;
	}

	/**
	 * Indices outside 0 to 3 are ignored.
	 */
	public void setElement(int i, float a)
	{
		switch(i)
		{
		case 0: Vector4.this.X = a;break;
		case 1: Vector4.this.Y = a;break;
		case 2: Vector4.this.Z = a;break;
		case 3: Vector4.this.W = a;break;
		}
	}

	public Vector4 plus(Vector4 v) 
	{
		return new Vector4(X+v.X ,Y+v.Y,Z+v.Z,W+v.W);
	}

	public void add(Vector4 v)
	{
		X+=v.X;
		Y+=v.Y;
		Z+=v.Z;
	}

	public Vector4 minus(Vector4 v)
	{
		return new Vector4(X-v.X ,Y-v.Y,Z-v.Z,W-v.W);
	}

	public Vector4 times(Vector4 v) 
	{
		return new Vector4(X*v.X,Y*v.Y,Z*v.Z,W*v.W);
	}
	
	public Vector4 dividedBy(Vector4 v)
	{
		return new Vector4(X/v.X,Y/v.Y,Z/v.Z,W/v.W);
	}

	/**
	 * Multiplies by the reciprocal, so an f of 0 yields infinite or NaN components.
	 */
	public Vector4 dividedBy(float f)
	{
		float finv = 1.0f/f; 
		return times(finv);
	}
	public Vector4 times(float t)
	{
		return new Vector4(X*t, Y*t, Z*t, W*t);
	}

	public float dot(Vector4 v)
	{
		float ret = 0;
		ret+=X*v.X;
		ret+=Y*v.Y;
		ret+=Z*v.Z;
		ret+=W*v.W;
		return ret;
	}
	
	float length()
	{
		return (float)Math.sqrt(lengthSquared());
	}
	
	float lengthSquared()
	{
		return dot(this);
	}
	
	/**
	 * Returns a new unit vector and leaves this one unchanged; a zero vector gives NaN components.
	 */
	Vector4 normalised()
	{
		return times(1.0f/length());
	}
	
	void normalise()
	{
		float l = 1.0f/length();
		X*=l;
		Y*=l;
		Z*=l;
		W*=l;
	}
}
