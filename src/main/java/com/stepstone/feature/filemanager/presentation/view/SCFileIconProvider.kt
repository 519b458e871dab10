/*
 * Maps a file extension or a file name to the drawable resource for its file-type icon. It uses a
 * fixed extension table and falls back to a generic document placeholder for anything unlisted.
 * File names are parsed as URIs so that the repository can pull out the extension.
 */
package com.stepstone.feature.filemanager.presentation.view

import android.net.Uri

import icons.R

import repository.AttachmentRepository

import toothpick.InjectConstructor

@InjectConstructor
class SCFileIconProvider(
    private val attachmentRepository: AttachmentRepository,
) {

    fun getIconForExtension(fileExtension: String): Int {
        // The lookup is case-sensitive, so "PDF" misses the table and gets the placeholder.
        return iconsByExtension[fileExtension] ?: R.drawable.ic_placeholder_other_document_68x80dp
    }

    fun getIconForFileName(fileName: String): Int {
        return getIconForExtension(attachmentRepository.getFileExtension(Uri.parse(fileName)))
    }

    companion object {
        private val iconsByExtension = mapOf(
            "doc" to R.drawable.ic_file_type_doc_43x60dp,
            "docx" to R.drawable.ic_file_type_docx_42x60dp,
            "jpg" to R.drawable.ic_file_type_jpeg_47x60dp,
            "jpeg" to R.drawable.ic_file_type_jpeg_47x60dp,
            "odt" to R.drawable.ic_file_type_odt_42x60dp,
            "pdf" to R.drawable.ic_file_type_pdf_42x60dp,
            "png" to R.drawable.ic_file_type_png_47x60dp,
            "rtf" to R.drawable.ic_file_type_rtf_42x60dp,
            "txt" to R.drawable.ic_file_type_txt_42x60dp,
        )
    }
}
