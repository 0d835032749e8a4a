package com.hp.pregnancy.automation

/**
 * Constants for Automation
 */
object AutomationConstants
