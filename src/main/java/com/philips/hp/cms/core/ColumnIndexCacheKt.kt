package com.philips.hp.cms.core
