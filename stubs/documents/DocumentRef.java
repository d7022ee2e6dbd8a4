// Stand-in for androidx's DocumentFile as the code holds it; UriDocumentRef is the one kind there is.
package documents;

public abstract class DocumentRef {
}
