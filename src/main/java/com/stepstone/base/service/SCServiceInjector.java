package com.stepstone.base.service;

/**
 * Entry point of the service component that fills the members of an SCService; Hilt_SCService
 * casts its component to it.
 */
public interface SCServiceInjector {
  void injectSCService(SCService service);
}
