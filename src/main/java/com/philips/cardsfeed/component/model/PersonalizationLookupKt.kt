package com.philips.cardsfeed.component.model
