package offerlist

/** The list adapters SCContentItemAdapterFactory hands out (OfferListPresenter, OfferListIndexedPresenter). */
interface ListPresenter
