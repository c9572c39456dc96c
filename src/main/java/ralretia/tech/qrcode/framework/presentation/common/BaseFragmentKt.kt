package ralretia.tech.qrcode.framework.presentation.common
