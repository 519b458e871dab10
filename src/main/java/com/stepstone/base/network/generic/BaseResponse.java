/*
 * Holds the JSON envelope of an API reply, with Jackson filling code, description, the typed data
 * and an error object from the matching keys.
 */
package com.stepstone.base.network.generic;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Objects;

public class BaseResponse<T> {

    @JsonProperty("code")
    protected String code;

    @JsonProperty("description")
    protected String description;

    @JsonProperty("data")
    protected T data;

    @JsonProperty("error")
    protected SCBaseError error;

    public T getData() {
        return data;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Requires the exact same runtime class, so a subclass instance never equals a plain
        // BaseResponse; all four fields are compared with null-safe equality, matching hashCode.
        if (o == null || getClass() != o.getClass()) return false;

        BaseResponse<?> that = (BaseResponse<?>) o;

        return Objects.equals(code, that.code)
                && Objects.equals(description, that.description)
                && Objects.equals(data, that.data)
                && Objects.equals(error, that.error);
    }

    @Override
    public int hashCode() {
        return Objects.hash(code, description, data, error);
    }

    @Override
    public String toString() {
        // The label reads SCBaseResponse whatever the actual class is.
        return "SCBaseResponse{" +
                "code='" + code + '\'' +
                ", description='" + description + '\'' +
                ", data=" + data +
                ", error=" + error +
                '}';
    }
}
