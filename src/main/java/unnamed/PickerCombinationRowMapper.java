package unnamed;

public final class PickerCombinationRowMapper extends ArityLambda implements UnaryFunction {
    public final QuadFunction $mapper;
    public final PickerCombinationQueries this$0;

    public PickerCombinationRowMapper(QuadFunction mapper, PickerCombinationQueries queries) {
        super(1);
        this.$mapper = mapper;
        this.this$0 = queries;
    }

    @Override
    public final Object invoke(Object value) {
        DatabaseCursor cursor = (DatabaseCursor)value;
        NullChecks.checkParameterIsNotNull(cursor, "cursor");
        QuadFunction mapper = this.$mapper;
        Long id = cursor.getLong(0);
        NullChecks.checkNotNull(id);
        Long ticket = cursor.getLong(1);
        NullChecks.checkNotNull(ticket);
        ColumnCodec<Selection, String> dataAdapter = PickerCombinationQueries.access$getDatabase$p(this.this$0).getPickerCombinationAdapter().getDataAdapter();
        String column = cursor.getString(2);
        NullChecks.checkNotNull(column);
        Object data = dataAdapter.decode(column);
        ColumnCodec createdAtAdapter = PickerCombinationQueries.access$getDatabase$p(this.this$0).getPickerCombinationAdapter().getCreatedAtAdapter();
        column = cursor.getString(3);
        NullChecks.checkNotNull(column);
        return mapper.invoke(id, ticket, data, createdAtAdapter.decode(column));
    }
}
