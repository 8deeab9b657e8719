/*
 * splitLine cuts a line at its first '=' or ':' and does not trim. toSetting trims both halves.
 * parseSettings turns multi-line text into a set of settings.
 */
package app.clipboard.ui

import com.gardelia.settings.database.editor.data.model.Setting
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SettingLineParserTest {
    @Test
    fun aLineSplitsAtItsFirstSeparatorIntoATrimmedSetting() {
        assertEquals(listOf("url", " http://x:80"), splitLine("url= http://x:80"))
        assertEquals(listOf("a", "b=c"), splitLine("a:b=c"))
        assertEquals(Setting("font_scale", "1.0"), toSetting(splitLine(" font_scale = 1.0 ")))
    }

    @Test
    fun linesWithoutSeparatorOrKeyAreRejected() {
        assertFalse(isPair(splitLine("no separator here")))
        assertTrue(isPair(splitLine("k=")))
        // A key that is blank after trimming fails hasKey, while an empty value still passes
        // isPair.
        assertFalse(hasKey(toSetting(splitLine("  =value"))))
        assertTrue(hasKey(toSetting(splitLine("k=v"))))
    }

    @Test
    fun clipboardTextGivesEachKeyValueLineOnceAndNothingWithoutOne() {
        // The blank line, "noise" and "=x" are dropped, and the repeated "a=1" collapses because
        // the result is a set.
        assertEquals(setOf(Setting("a", "1"), Setting("b", "2")), parseSettings("a=1\nb = 2\n\nnoise\n=x\na=1"))
        assertTrue(parseSettings("just some text\nwithout pairs").isEmpty())
    }
}
