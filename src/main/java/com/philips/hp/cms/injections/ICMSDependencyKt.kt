package com.philips.hp.cms.injections
