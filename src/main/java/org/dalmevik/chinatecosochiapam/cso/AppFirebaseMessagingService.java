/*
 * Empty subclass; all Firebase message handling comes from BaseFirebaseMessagingService.
 */
package org.dalmevik.chinatecosochiapam.cso;

import fcm.BaseFirebaseMessagingService;

public class AppFirebaseMessagingService extends BaseFirebaseMessagingService {
}
