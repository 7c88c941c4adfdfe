package repository

/** The account data source ([datasource.MyAccountDataSource]) under the name the use cases import. */
typealias MyAccountDataSource = datasource.MyAccountDataSource
