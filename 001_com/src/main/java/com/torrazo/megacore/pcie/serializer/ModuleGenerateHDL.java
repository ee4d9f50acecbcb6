package com.torrazo.megacore.pcie.serializer;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Reads the core's list files.
 */
public class ModuleGenerateHDL
{
    /**
     * The value of a key in a list file of "key=value" lines, blanks around both trimmed; null
     * when the file cannot be read or has no such key.
     */
    public static String ReadlstFile(File lstFile, String key)
    {
        try (BufferedReader reader = Files.newBufferedReader(lstFile.toPath(), StandardCharsets.ISO_8859_1))
        {
            for (String line = reader.readLine(); line != null; line = reader.readLine())
            {
                int equals = line.indexOf('=');
                if (equals > 0 && line.substring(0, equals).trim().equals(key))
                {
                    return line.substring(equals + 1).trim();
                }
            }
        }
        catch (IOException e)
        {
            return null;
        }
        return null;
    }
}
