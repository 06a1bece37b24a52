package com.xf.sdk;

/** Stand-in for the XF channel SDK: the type of a pay answer, with nothing in it. */
public class PayResult {
}
