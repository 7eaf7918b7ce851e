/*
 * Orders files newest first: a later lastModified sorts before an earlier one, and equal times
 * tie.
 */
package app.browse.fragments

import java.io.File

object ModifiedTimeComparator : Comparator<File> {
    override fun compare(file1: File, file2: File): Int {
        return when {
            file1.lastModified() > file2.lastModified() -> -1
            file1.lastModified() < file2.lastModified() -> 1
            else -> 0
        }
    }
}
