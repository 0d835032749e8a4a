/*
 * Holds the numeric Zendesk ticket field ids that getSupportUrl writes as query-parameter keys to
 * prefill the support form.
 */
@file:JvmName("CustomerSupportInterfaceImplKt")

package com.hp.pregnancy.customerSupport

// Zendesk ticket field ids used to prefill the support form
const val ZENDESK_USER_ID_TYPE = 14108730694173L
const val ZENDESK_LOGIN_TYPE = 14103173519773L
const val ZENDESK_APP_VERSION = 14383610997789L
const val ZENDESK_AREA_NAME = 14108722458397L
const val ZENDESK_DEVICE_MODEL = 14108737006877L
const val ZENDESK_EXPERIMENT_IDS = 14108735030685L
const val ZENDESK_INSTALL_DATE = 14108644136989L
const val ZENDESK_OS_VERSION = 14383606394781L
const val ZENDESK_PAYMENT_STATUS = 14108851197213L
const val ZENDESK_USER_TYPE = 14108844145181L
const val ZENDESK_OS = 18256541365277L
const val ZENDESK_DATACENTER_ID = 12277548838941L
/**
 * Written last in the support URL, so its value gets no trailing separator.
 */
const val ZENDESK_SELNODEX_PROFILE_ID = 29876277603997L
