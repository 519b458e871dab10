package com.brandongogetap.stickyheaders.exposed;

/**
 * Stand-in for com.brandongogetap:stickyheaders' StickyHeader (not served: the registry refused
 * 0.6.2, 0.6.1 and 0.5.1). The library marks sticky rows by this interface; the project's rows all
 * implement it and answer for themselves whether they stick.
 */
public interface StickyHeader {
    boolean isStickyHeader();
}
