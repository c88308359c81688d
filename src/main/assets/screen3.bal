{"views": [
 {"name": "awahlpanel", "type": "PanelWrapper", "left": 0, "top": 0, "width": 330, "height": 430, "color": "#FF202830", "views": [
  {"name": "awahl1", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 0, "top": 0, "width": 80, "height": 28, "text": "Licht", "textColor": "#FFFFFFFF"},
  {"name": "awahl2", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 80, "top": 0, "width": 80, "height": 28, "text": "Signale", "textColor": "#FFFFFFFF"},
  {"name": "awahl3", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 160, "top": 0, "width": 80, "height": 28, "text": "Panel", "textColor": "#FFFFFFFF"},
  {"name": "awahl4", "type": "CompoundButtonWrapper$RadioButtonWrapper", "left": 240, "top": 0, "width": 80, "height": 28, "text": "Kran", "textColor": "#FFFFFFFF"},
  {"name": "imageview1", "type": "ImageViewWrapper", "left": 60, "top": 40, "width": 200, "height": 120, "image": "hgbuehnean.png"},
  {"name": "checkbox1", "type": "CompoundButtonWrapper$CheckBoxWrapper", "left": 4, "top": 170, "width": 312, "height": 40, "text": "Bild ausblenden", "textColor": "#FFFFFFFF"},
  {"name": "edittext1", "type": "EditTextWrapper", "left": 4, "top": 220, "width": 200, "height": 40, "textColor": "#FFFFFFFF"},
  {"name": "button1", "type": "ButtonWrapper", "left": 210, "top": 220, "width": 106, "height": 40, "text": "OK", "tag": "1"}
 ]}
]}
