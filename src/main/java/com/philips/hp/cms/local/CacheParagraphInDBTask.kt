/*
 * Runnable that stores paragraphs one at a time: for each, it looks up a card id through the
 * database manager, writes it onto the paragraph, then inserts that paragraph.
 */
package com.philips.hp.cms.local

import com.philips.hp.cms.local.tables.Paragraph

class CacheParagraphInDBTask(
        private val listOfParagraph: List<Paragraph>,
        private val contentDatabaseManager: ContentDatabaseManager

) : Runnable {

    override fun run() {
        listOfParagraph.forEach { paragraph->
            paragraph.cardId= contentDatabaseManager.getParagraphText(paragraph.id)
            contentDatabaseManager.insertParagraph(paragraph,paragraph.cardId, -1)
        }
    }


}
