package com.hp.pregnancy.cms
