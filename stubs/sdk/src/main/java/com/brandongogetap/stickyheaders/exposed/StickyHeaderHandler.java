package com.brandongogetap.stickyheaders.exposed;

import java.util.List;

/**
 * Stand-in for com.brandongogetap:stickyheaders' StickyHeaderHandler (the library is not served: the registry refused
 * 0.6.2, 0.6.1 and 0.5.1). The adapter hands the sticky layout manager its rows; rows that are StickyHeader and answer
 * true are the ones that would stick.
 */
public interface StickyHeaderHandler {
    List<?> getAdapterData();
}
