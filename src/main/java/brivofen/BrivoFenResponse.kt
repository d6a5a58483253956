package brivofen

data class BrivoFenResponse(
    @e8.b_2("errorText") var errorText: String?,
    @e8.b_2("success") var success: Boolean,
    @e8.b_2("status") var status: Boolean,
)
