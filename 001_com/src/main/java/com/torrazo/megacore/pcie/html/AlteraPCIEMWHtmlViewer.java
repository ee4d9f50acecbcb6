/*
 * Shows the core's about.html, read from beside the class as UTF-8, in a read-only HTML pane.
 */
package com.torrazo.megacore.pcie.html;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import javax.swing.JEditorPane;

/**
 * The wizard's About page: the core's about text (about.html beside this class).
 */
public class AlteraPCIEMWHtmlViewer extends JEditorPane
{
    public AlteraPCIEMWHtmlViewer()
    {
        // The content type must be set before setText, so the text is parsed as HTML rather than
        // shown as plain text.
        setContentType("text/html");
        setEditable(false);
        try (InputStream in = AlteraPCIEMWHtmlViewer.class.getResourceAsStream("about.html"))
        {
            setText(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
        catch (IOException e)
        {
            // Rethrown unchecked, so the constructor declares no checked exception.
            throw new UncheckedIOException(e);
        }
    }
}
