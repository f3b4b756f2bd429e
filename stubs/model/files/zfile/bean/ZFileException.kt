/* Stands in for the ZFile file-list library's exception. */
package model.files.zfile.bean

class ZFileException(message: String) : RuntimeException(message)
