package com.hp.pregnancy.lite.tools

/**
 * A marker interface with no members.
 */
interface ToolItemClick
