/*
 * Lets callers set the content type, headers and raw body bytes on a request.
 */
package com.stepstone.base.util;

public interface RequestConfigurable {
    void setContentType(String contentType);
    void addHeader(String header, String headerValue);
    void setBody(byte[] body);
}
