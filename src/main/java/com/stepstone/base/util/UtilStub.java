/*
 * Empty final class that declares nothing and does nothing.
 */
package com.stepstone.base.util;

public final class UtilStub {
}
