package com.calnotia.sjhsp.utils

/**
 * Monitor object of a screen: code that must not run twice at once synchronizes on it.
 */
class ObjectOperateLock
