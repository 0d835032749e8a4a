package com.philips.hp.cms.builder
