package com.philips.hp.components.dpads.retargetingads
