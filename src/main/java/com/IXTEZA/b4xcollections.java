package com.IXTEZA;

/**
 * The B4XCollections code module. The page declares it, and nothing calls it.
 */
public class b4xcollections {
}
