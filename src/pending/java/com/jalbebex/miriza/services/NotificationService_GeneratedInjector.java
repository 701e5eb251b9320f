/*
 * Declares the hook through which the dependency graph injects a NotificationService.
 */
package com.jalbebex.miriza.services;

public interface NotificationService_GeneratedInjector {
  void injectNotificationService(NotificationService notificationService);
}
