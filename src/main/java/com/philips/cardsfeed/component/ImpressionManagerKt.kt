package com.philips.cardsfeed.component
