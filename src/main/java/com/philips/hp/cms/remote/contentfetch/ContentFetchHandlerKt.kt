package com.philips.hp.cms.remote.contentfetch
