package com.jalbebex.miriza.assets

import com.jalbebex.miriza.coverage.Generated
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.FileReader
import java.io.FileWriter
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.Reader
import java.io.Writer
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@Generated
class FileUtils {
    @Generated
    @Throws(IOException::class)
    fun readFile(path: String?): ByteArray {
        return readFileInternal(path)?.toByteArray() ?: byteArrayOf()
    }

    @Generated
    fun zipFiles(files: List<File>, destinationFilePath: String): File? {
        val zipFile: File
        var out: ZipOutputStream? = null
        var fi: FileInputStream? = null

        try {
            val BUFFER = 1024
            out = ZipOutputStream(FileOutputStream(destinationFilePath) as OutputStream)

            val data = ByteArray(BUFFER)

            for (i in files.indices) {
                fi = FileInputStream(files[i])

                val entry = ZipEntry(files[i].name)
                out.putNextEntry(entry)

                var count = fi.read(data)
                while (count > 0) {
                    out.write(data, 0, count)
                    count = fi.read(data)
                }

                fi.close()
                out.closeEntry()
            }
            out.close()
            zipFile = File(destinationFilePath)
        } catch (e: Exception) {
            try { fi?.close() } catch (ignored: IOException) { }
            if (out != null) {
                try { out.close() } catch (ignored: IOException) { }
                File(destinationFilePath).delete()
            }
            return null
        }

        return zipFile
    }

    // Returns the result of File.delete(), or Unit if deletion failed with an IOException
    @Generated
    fun removeFile(path: String) = try {
        File(path).delete()
    } catch (e: IOException) {
    }

    @Generated
    @Throws(IOException::class)
    private fun readFileInternal(path: String?): ByteArrayOutputStream? {
        var inputFileStream: InputStream? = null
        return try {
            val byteArrayOutputStream: ByteArrayOutputStream
            try {
                inputFileStream = openFile(path) ?: return null
                byteArrayOutputStream = readFileBinary(inputFileStream)
            } catch (e: IOException) {
                e.printStackTrace()
                throw e
            }

            byteArrayOutputStream
        } finally {
            inputFileStream?.close()
        }
    }

    @Generated
    @Throws(IOException::class)
    private fun readFileBinary(inputStream: InputStream): ByteArrayOutputStream {
        val buffer = ByteArray(1024)
        val outputStream = ByteArrayOutputStream()

        var length = inputStream.read(buffer)
        while (length != -1) {
            outputStream.write(buffer, 0, length)
            length = inputStream.read(buffer)
        }

        return outputStream
    }

    @Generated
    @Throws(IOException::class)
    private fun openFile(path: String?): InputStream? {
        return if (!path.isNullOrEmpty()) {
            val file = File(path)
            FileInputStream(file)
        } else {
            null
        }
    }

    @Generated
    fun makeDirectory(folderPath: String) {
        val dir = File(folderPath)
        if (!dir.exists()) {
            dir.mkdir()
        }
    }

    @Generated
    @Throws(IOException::class)
    fun createFile(filePath: String): File {
        val file = File(filePath)
        file.createNewFile()
        return file
    }

    @Generated
    fun getFile(filePath: String): File {
        return File(filePath)
    }

    @Generated
    @Throws(IOException::class)
    fun writeToFile(line: String, filePath: String) {
        var writer: BufferedWriter? = null
        try {
            writer = BufferedWriter(FileWriter(filePath, true) as Writer)
            writer.write(line)
            writer.newLine()
        } catch (e: IOException) {
            System.err.println("Error writing to file: $filePath - " + e.message)
            throw e
        } finally {
            writer?.close()
        }
    }

    @Generated
    @Throws(IOException::class)
    fun readLine(filePath: String, line: Int): String {
        var line = line
        val br = BufferedReader(FileReader(filePath) as Reader)
        var ex = ""
        try {
            while (line-- >= 0) {
                ex = br.readLine()
            }
        } finally {
            br.close()
        }
        return ex
    }
}
