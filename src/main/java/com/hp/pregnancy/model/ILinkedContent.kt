/*
 * Gives linked content just the base title and body.
 */
package com.hp.pregnancy.model

interface ILinkedContent : IBaseCard
