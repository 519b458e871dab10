package com.stepstone.base.util.dependencies;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for dependencies that live as long as an apply-now flow.
 */
@Scope
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface ApplyNowScope {
}
