package com.philips.hp.cms.injections

interface ICMSAnalytics
