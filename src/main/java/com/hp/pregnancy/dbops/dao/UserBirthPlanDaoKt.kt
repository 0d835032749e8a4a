package com.hp.pregnancy.dbops.dao
