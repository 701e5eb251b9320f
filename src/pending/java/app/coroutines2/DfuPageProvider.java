package app.coroutines2;

/**
 * Supplies a page state together with a separate int index.
 */
public interface DfuPageProvider
{
    DfuPageState getPage();

    int getIndex();
}
