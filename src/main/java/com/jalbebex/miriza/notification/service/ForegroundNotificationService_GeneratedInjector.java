package com.jalbebex.miriza.notification.service;

/**
 * Lets the component fill the injected fields of an existing ForegroundNotificationService.
 */
public interface ForegroundNotificationService_GeneratedInjector {
  void injectForegroundNotificationService(ForegroundNotificationService foregroundNotificationService);
}
