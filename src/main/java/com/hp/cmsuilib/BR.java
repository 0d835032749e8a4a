package com.hp.cmsuilib;

/**
 * Holds no binding ids; property names are listed in DataBinderMapperImpl.
 */
public class BR {
}
