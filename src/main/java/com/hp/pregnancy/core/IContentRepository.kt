/*
 * Declares an empty interface with no members for implementers to satisfy.
 */
package com.hp.pregnancy.core

interface IContentRepository{
}
